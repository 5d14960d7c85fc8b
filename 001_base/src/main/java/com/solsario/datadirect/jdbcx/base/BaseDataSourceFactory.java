package com.solsario.datadirect.jdbcx.base;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

public class BaseDataSourceFactory implements ObjectFactory {
private static String footprint = "$Revision:   1.1.7.0  $";

  public Object getObjectInstance(Object obj,
                                  Name name,
                                  Context nameCtx,
                                  Hashtable environment) throws Exception {
    //Copies a com.solsario reference into a com.ellefen reference and
    //lets the matching com.ellefen factory create the data source.

    Reference ref = (Reference)obj;
    String driverName =  getDriverName();
    String datasourceName =  "com.solsario.datadirect.jdbcx." +
                             driverName.toLowerCase() + "." +
                             driverName + "DataSource";

    // Returning null lets JNDI try other factories.
    if (ref.getClassName().equals(datasourceName)) {
        String factoryName = "com.ellefen.jdbcx." +
                             driverName.toLowerCase() + "." +
                             driverName + "DataSourceFactory";

        String newDSName =   "com.ellefen.jdbcx." +
                             driverName.toLowerCase() + "." +
                             driverName + "DataSource";

        // Throws ClassCastException unless the named class extends the com.ellefen base factory.
        com.ellefen.jdbcx.base.BaseDataSourceFactory factory = (com.ellefen.jdbcx.base.BaseDataSourceFactory)(Class.forName(factoryName).newInstance());
        Reference newRef = new Reference(newDSName);
        Enumeration allAddresses = ref.getAll();
        while (allAddresses.hasMoreElements()) {
            RefAddr addr = (RefAddr)allAddresses.nextElement();
            // The same RefAddr objects are shared, so every stored property carries over.
            newRef.add(addr);
        }
        return factory.getObjectInstance(newRef, name, nameCtx, environment);
    }
    //The reference is not for this driver's data source.
    return null;
  }


  public String getDriverName() {
    //Extracts the driver name from the factory name.
    //The factory name should follow the standard naming pattern.

    int myDotPos = 0;
    int i = 0;
    int nameStart = 0;
    String fullClassName = this.toString();
    // Relies on the default toString form "ClassName@hash"; for
    // com.solsario.datadirect.jdbcx.xyz.XyzDataSourceFactory@1f this loop stops at the fourth dot,
    // and the fifth dot then places the name start at "Xyz".
    for (i = 0; i < 4; i++) {
      myDotPos = fullClassName.indexOf(".", myDotPos + 1);
    }
    nameStart = fullClassName.indexOf(".", myDotPos + 1);
    nameStart = nameStart + 1;

    // If the class name lacks "DataSourceFactory", this is -1 and substring throws.
    int endNameVal = fullClassName.indexOf("DataSourceFactory", nameStart);
    return fullClassName.substring(nameStart, endNameVal);
  }

}
