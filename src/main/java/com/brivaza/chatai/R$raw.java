/*
 * An empty final class; it holds no members at all.
 */
package com.brivaza.chatai;

public final class R$raw {}
