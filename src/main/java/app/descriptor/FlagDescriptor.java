/*
 * Adds an enabled-or-disabled query to the j9.c_2 contract.
 */
package app.descriptor;

public interface FlagDescriptor extends j9.c_2 {

    public boolean isEnabled();
}
