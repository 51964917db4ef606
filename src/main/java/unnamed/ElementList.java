package unnamed;

import java.util.List;

/**
 * Declares no members, so it offers exactly the raw, untyped List contract.
 */
public interface ElementList extends List {

}
