/*
 * Holds one integer resource identifier, quota, for a navigation graph.
 */
package com.seltarel.quota;

public final class R$navigation {
  public static final int quota=2131623936;

  private R$navigation() {
  }
}
