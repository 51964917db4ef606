/*
 * An empty final class; nothing is declared inside it.
 */
package com.brivaza.chatai;

public final class R$style {}
