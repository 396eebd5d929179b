package minecomponents;

/**
 * Injects ProDescDialogFragment; the fragment component implements it.
 */
public interface ProDescDialogComponent {
  /**
   * Takes no arguments, so the call itself names no dialog instance to fill.
   */
  void inject();
}
