/*
 * Produces a new instance by calling a stored no-argument constructor through reflection; the type
 * field is used only by toString, which reports its class name.
 */
package app.json2;

import java.lang.reflect.Constructor;

public final class ConstructorInvoker extends cc.c_2 {
  public final Constructor constructor;

  public ConstructorInvoker(Constructor constructor, Class type) {
    this.constructor = constructor;
    this.type = type;
  }

  @Override public Object e() {
    try {
      // Exceptions thrown inside the constructor arrive wrapped in InvocationTargetException, and
      // that wrapper is what gets rethrown.
      return constructor.newInstance();
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override public String toString() {
    return type.getName();
  }

  // Rethrows checked exceptions unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }

  public final Class type;
}
