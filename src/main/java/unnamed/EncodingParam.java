package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 修饰参数，通过{@link #encoding()}的值指定该参数的编码方式
 */
@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodingParam {

    /**
     * 参数编码，默认采用 binary 编码
     */
    String encoding() default "binary";
}
