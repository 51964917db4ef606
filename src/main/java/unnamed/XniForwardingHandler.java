/*
 * Implements three Xerces XNI interfaces, but only three setters do any work: they keep the latest
 * DocumentSource, XmlVisitor and EntityHandler in public fields. Every other callback has an empty
 * body, so the events and augmentations passed in are dropped. No method here calls the stored
 * handlers, and nothing in this class reads the stored fields. Callbacks may therefore arrive in
 * any order, or with null arguments, without failing.
 */
package unnamed;

import org.apache.xerces.xni.XNIException;

public class XniForwardingHandler implements org.apache.xerces.xni.oOoOu15eoOoOue53u15e,
        org.apache.xerces.xni.oOooou11aoOooou44eu11a, org.apache.xerces.xni.oOooOu119oOooOu1051u119 {
    /**
     * Set only by its setter and never read in this class; each call replaces the previous source.
     */
    public DocumentSource documentSource;
    /**
     * Holds the visitor from the handler setter; no callback in this class delivers events to it.
     */
    public XmlVisitor contentHandler;
    /**
     * Replaced on each call to the entity handler setter, including with null, since that setter
     * makes no check.
     */
    public EntityHandler entityHandler;

    /**
     * Stores the handler exactly as given; a second call overwrites the first without notice.
     */
    @Override
    public void o0o00Ƽo0o00ҸƼ(
            final XmlVisitor handler
    ) {
        this.contentHandler = handler;
    }

    /**
     * Records the source; the three setters may run in any order because none depends on another
     * field.
     */
    @Override
    public void O0O0oŦO0O0oࢼŦ(
            final DocumentSource source
    ) {
        this.documentSource = source;
    }

    /**
     * Declares XNIException, but the empty body never throws, so any handling a caller has for it
     * is never triggered here.
     */
    @Override
    public void o0oO0ǁo0oO0Ҋǁ(
            final short type,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void o0oOǂo0oOЪǂ(
            final LocatorSource locator,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void o00O0ƥo00O0υƥ(
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void o0Ooƹo0Ooൕƹ(
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void o0OOoƷo0OOoݡƷ(
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    /**
     * The data string is never read, so null, empty and long data are all accepted alike.
     */
    @Override
    public void o000ơo000ࠦơ(
            final String data,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    /**
     * All four arguments arrive and none is inspected or stored.
     */
    @Override
    public void O000oŠO000o͗Š(
            final String text,
            final String pseudoAttributes,
            final String lineXmlText,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    /**
     * The name, namespace binding and public id are ignored; nothing is passed on to
     * contentHandler.
     */
    @Override
    public void o00ooƬo00ooญƬ(
            final String name,
            final XmlNamespaceInfo namespaceBinding,
            final String publicId,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void oOooOęoOooOၑę(
            final String lineText,
            final String xmlText,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void Oo0OOƂOo0OOஐƂ(
            final String lineText,
            final String xmlText,
            final String beforeText,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void OOoOŽOOoOࣗŽ(
            final String languageText,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    /**
     * All eight arguments, including the String array and two ArrayBuffers, are discarded; since
     * none is touched, null values raise no error.
     */
    @Override
    public void oO0O0ǊoO0O0ѰǊ(
            final String lineText,
            final String leftLineText,
            final String rightLineText,
            final String[] strings,
            final String charsetName,
            final ArrayBuffer bufferBytesA,
            final ArrayBuffer bufferBytesB,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    /**
     * No call is made on the buffer, so this method leaves it unchanged.
     */
    @Override
    public void o0000Ơo0000ୋƠ(
            final ArrayBuffer bufferA,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void O0oooŷO0oooـŷ(
            final XmlNamespaceInfo namespaceContext,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void o0ooǆo0ooӗǆ(
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void o0Oo0Ƹo0Oo0_Ƹ(
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void Oo0o0ƄOo0o0కƄ(
            final String name,
            final XmlNamespaceInfo namespaceBinding,
            final String publicId,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void o0OOƵo0OOཱྀƵ(
            final String name,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void OOo0ŻOOo0૭Ż(
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void O0o0oůO0o0oͻů(
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    /**
     * The buffer and augmentations are ignored, like the other ArrayBuffer callbacks.
     */
    @Override
    public void oOOooşoOOooವş(
            final ArrayBuffer bufferBytesA,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    /**
     * The ignored name and both buffers are dropped without being read or kept.
     */
    @Override
    public void OoOoƒOoOoतƒ(
            final String ignoreName,
            final ArrayBuffer bufferBytesA,
            final ArrayBuffer bufferBytesB,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    /**
     * Besides the two other setters, this is the only method here that keeps its argument; the
     * parameter shares the field's name, so this is required for the assignment.
     */
    @Override
    public void oO000ǋoO000ٷǋ(
            final EntityHandler entityHandler
    ) {
        this.entityHandler = entityHandler;
    }

    @Override
    public void OooOoƛOooOo߰ƛ(
            final String name,
            final XmlNamespaceInfo namespaceContext,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void OoOoOƓOoOoOಢƓ(
            final String name,
            final XmlNamespaceInfo namespaceContext,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void OoO0oƋOoO0oǯƋ(
            final String text,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void Ooo00ƕOoo00ชƕ(
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    /**
     * Entity and namespace arguments are ignored even when an EntityHandler has been stored above.
     */
    @Override
    public void OOOoźOOOoօź(
            final String entityName,
            final XmlNamespaceInfo namespaceContext,
            final String ignoredName,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void Oooo0ƜOooo0भƜ(
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void OoooƝOoooैƝ(
            final String text,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void o000OƢo000OཱƢ(
            final String text1,
            final String text2,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void O0OooūO0Oooېū(
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void o00o0Ʃo00o0శƩ(
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    /**
     * The short type code is neither checked nor stored, so any value, including out-of-range
     * ones, is accepted.
     */
    @Override
    public void Oo0OoƃOo0Oo෦ƃ(
            final short type,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    @Override
    public void o0OoOƺo0OoOပƺ(
            final short type,
            final KeyValueStore augmentations
    ) throws XNIException {

    }

    /**
     * Also empty; after any sequence of callbacks, the three fields hold only what the setters
     * last stored.
     */
    @Override
    public void OoO0ƊOoO0јƊ(
            final KeyValueStore augmentations
    ) throws XNIException {

    }
}
