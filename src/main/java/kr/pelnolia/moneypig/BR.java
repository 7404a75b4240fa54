/*
 * Holds integer ids for data-binding variables; _all is 0.
 */
package kr.pelnolia.moneypig;

public class BR {
  public static final int _all = 0;

  public static final int activityViewModel = 1;

  public static final int viewModel = 2;
}
