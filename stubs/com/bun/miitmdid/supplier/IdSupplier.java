// Stand-in for the MSA OAID SDK (a device identifier service, not served here): what a supported device hands back.
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    String getOAID();

    void shutDown();
}
