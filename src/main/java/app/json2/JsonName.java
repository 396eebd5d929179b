/*
 * Annotation kept at runtime that holds one required string, name, readable through reflection.
 */
package app.json2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonName {
  String name();
}
