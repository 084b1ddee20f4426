package com.wellerio.core.base;

/**
 * ViewModel of the screens that keep no state in one.
 */
public class EmptyViewModel extends BaseViewModel {
}
