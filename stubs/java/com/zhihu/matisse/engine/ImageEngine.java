// Stands in for Matisse's ImageEngine: the picker's thumbnail loader.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
