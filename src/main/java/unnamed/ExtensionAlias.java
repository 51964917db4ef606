package unnamed;

import java.security.cert.X509Extension;

/**
 * {@link X509Extension} 的别名接口
 */
public interface ExtensionAlias extends X509Extension {

}
