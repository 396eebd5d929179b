package mineinjection;

/**
 * Injects MineFragment; the fragment component implements it.
 */
public interface MineFragment_GeneratedInjector {
  /**
   * Has no parameter, so the call itself selects no fragment instance.
   */
  void injectMineFragment();
}
