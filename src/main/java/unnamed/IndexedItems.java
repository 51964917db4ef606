package unnamed;

public interface IndexedItems {
    /**
     * Index-based access. getLength gives the count.
     */
    org.w3c.dom.O00oou165O00oou4c2u165 item(int i);

    int getLength();
}
