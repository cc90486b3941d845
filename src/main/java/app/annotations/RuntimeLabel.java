/*
 * Declares an annotation retained at runtime, so reflection can read its label and flag.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeLabel {
    public String value();

    boolean encoded() default false;
}
