/*
 * A shared ViewModel supertype that bounds the VM parameter of the base classes and adds nothing.
 */
package com.wellerio.core.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
