/*
 * Mutable holder for a single label string that starts out empty.
 */
package app.quota.keep;

public final class SettingsHolder {
  public String label = "";
}
