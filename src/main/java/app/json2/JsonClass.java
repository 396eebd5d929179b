/*
 * Annotation kept at runtime that carries one required flag, generateAdapter, readable through
 * reflection.
 */
package app.json2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonClass {
  boolean generateAdapter();
}
