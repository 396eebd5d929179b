/*
 * Produces an object by reflectively invoking a stored method with a null receiver, passing the
 * target class and Object.class as its two arguments; toString reports that class's name.
 */
package app.json2;

import java.lang.reflect.Method;

public final class ClassArgMethodInvoker extends cc.c_2 {
  public final Method method;

  public ClassArgMethodInvoker(Method method, Class type) {
    this.method = method;
    this.type = type;
  }

  @Override public Object e() {
    try {
      // A null receiver works only when the method is static.
      return method.invoke(null, type, Object.class);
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
