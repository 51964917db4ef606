/*
 * Marks a method parameter with a flag, kept at run time for reflection, saying whether it needs
 * encoding; by default it does not.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface Encoded {
    /**
     * 是否需要编码.
     */
    boolean encoded() default false;
}
