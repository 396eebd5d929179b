/*
 * Integer ids of the launcher icon mipmaps, square and round.
 */
package com.seltarel.mine;

public final class R$mipmap {
  public static final int ic_launcher = 0x7f0d0000;

  public static final int ic_launcher_round = 0x7f0d0001;

  private R$mipmap() {
  }
}
