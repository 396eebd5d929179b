/*
 * Empty singleton object; it declares no members at all.
 */
package com.seltarel.common.arouter

object ARouterPath
