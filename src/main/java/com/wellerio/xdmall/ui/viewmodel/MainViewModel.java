/*
 * Empty view model that only inherits BaseViewModel's behaviour.
 */
package com.wellerio.xdmall.ui.viewmodel;

import com.wellerio.core.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {

}
