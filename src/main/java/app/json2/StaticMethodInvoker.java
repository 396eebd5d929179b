/*
 * Produces an object by reflectively calling a stored method with a null receiver, passing the
 * target class and the integer level, which is boxed to Integer for invoke; toString reports the
 * class name.
 */
package app.json2;

import java.lang.reflect.Method;

public final class StaticMethodInvoker extends cc.c_2 {
  public final Method method;

  public StaticMethodInvoker(Method method, Class type, int levelIndex) {
    this.method = method;
    this.type = type;
    this.level = levelIndex;
  }

  @Override public Object e() {
    try {
      // If the method is not static, the null receiver makes invoke throw.
      return method.invoke(null, type, level);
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
  public final int level;
}
