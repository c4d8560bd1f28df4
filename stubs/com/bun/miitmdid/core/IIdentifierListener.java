// Stand-in for the MSA OAID SDK (a device identifier service, not served here): the listener JFQHelper implements.
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
