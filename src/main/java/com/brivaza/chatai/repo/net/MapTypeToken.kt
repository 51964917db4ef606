/*
 * Supplies the Map<String, Any?> type that getCommonConfig hands to toClsOrNull for parsing.
 */
package com.brivaza.chatai.repo.net

import unnamed.AbstractCache

class MapTypeToken : AbstractCache<Map<String, Any?>>()
