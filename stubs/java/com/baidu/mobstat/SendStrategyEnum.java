/*
 * Only APP_START; the SDK's enum has more.
 */
package com.baidu.mobstat;

/** Stand-in for the analytics SDK's send strategies, which are not here. */
public enum SendStrategyEnum {
	APP_START
}
