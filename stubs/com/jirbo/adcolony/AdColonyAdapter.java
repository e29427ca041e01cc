// Stand-in for AdColony's mediation adapter com.jirbo.adcolony.AdColonyAdapter (not served).
package com.jirbo.adcolony;

import g2.h_2;
import g2.m_2;

public class AdColonyAdapter {
    /** The current interstitial. */
    public m_2 b;
    /** The current banner view. */
    public h_2 d;
}
