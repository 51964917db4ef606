/*
 * Wraps a future as a PrefValue of String whose key name is picked from keyType.
 */
package unnamed;

import java.util.concurrent.Future;

public class IdentifierFetchTask extends PrefValue<String> {
    public IdentifierFetchTask(Future identifierFetcher, int keyType) {
        super(identifierFetcher, keyFor(keyType));
    }

    private static String keyFor(int keyType) {
        // Any keyType other than 1, 2 or 3, such as 0 or 7, maps to clientId.
        return keyType == 1 ? "identifyID" : keyType == 2 ? "oaidStr" : keyType == 3 ? "userToken" : "clientId";
    }
}
