// Stand-in for Facebook Audience Network (not rebuilt): no ad ever loads.
package com.facebook.ads;

public interface Ad {
}
