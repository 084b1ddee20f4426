/*
 * Empty class whose only content is the @BindingBuildInfo annotation.
 */
package com.wellerio.xdmall;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
