// Stand-in for the Lelink cast SDK (com.hpplay.sdk.source): one episode of a cast play list (the app only passes arrays of them through).
package com.hpplay.sdk.source.bean;

public class DramaInfoBean {
}
