/*
 * Declares an empty final class with no fields or methods.
 */
package com.brivaza.chatai;

public final class R$plurals {}
