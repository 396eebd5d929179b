/*
 * Lets an object hand out a component of type T through generatedComponent().
 */
package app.component2;

public interface HasGeneratedComponent<T> {
    T generatedComponent();
}
