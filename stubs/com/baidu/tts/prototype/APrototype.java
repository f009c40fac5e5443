// Stand-in for the Baidu speech SDK's base of its request objects.
package com.baidu.tts.prototype;

import java.io.Serializable;

public abstract class APrototype<T> implements Serializable {
}
