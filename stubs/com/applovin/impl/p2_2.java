// Stand-in: AppLovin ad SDK: an internal fullscreen-ad state object; only its type is named by the recovered code.
package com.applovin.impl;

public class p2_2 {
}
