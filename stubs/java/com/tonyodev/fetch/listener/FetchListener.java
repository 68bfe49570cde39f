// Stands in for Fetch 1.x's FetchListener (com.tonyodev.fetch), which is not served; the code implements it without calling any of its methods.
package com.tonyodev.fetch.listener;

public interface FetchListener {
}
