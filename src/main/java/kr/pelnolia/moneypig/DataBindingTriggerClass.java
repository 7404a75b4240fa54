/*
 * Empty class whose only content is the androidx @BindingBuildInfo annotation.
 */
package kr.pelnolia.moneypig;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
