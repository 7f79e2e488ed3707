// Stand-in: AppLovin ad SDK: an internal ad-touch value; only its type is named by the recovered code.
package com.applovin.impl;

public class j5_2 {
}
