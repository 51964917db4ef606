/*
 * Declares an empty final class containing no fields or methods.
 */
package com.brivaza.chatai;

public final class R$attr {}
