package com.baidu.ttsx;

public final class R {

}
