/*
 * Stand-in for the base data source factory of the com.ellefen JDBC driver, which no registry
 * serves: it creates the class that the reference names and sets each address whose type names a
 * JavaBean property of that class (String or int) from the address's text.
 */
package com.ellefen.jdbcx.base;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

public class BaseDataSourceFactory implements ObjectFactory {

  public Object getObjectInstance(Object obj,
                                  Name name,
                                  Context nameCtx,
                                  Hashtable<?, ?> environment) throws Exception {
    Reference ref = (Reference)obj;
    Object dataSource = Class.forName(ref.getClassName()).getDeclaredConstructor().newInstance();
    for (PropertyDescriptor property : Introspector.getBeanInfo(dataSource.getClass()).getPropertyDescriptors()) {
      RefAddr addr = ref.get(property.getName());
      Method setter = property.getWriteMethod();
      // Addresses that name no property are left alone.
      if (addr == null || setter == null)
        continue;
      String text = (String)addr.getContent();
      if (property.getPropertyType() == String.class)
        setter.invoke(dataSource, text);
      else if (property.getPropertyType() == int.class)
        setter.invoke(dataSource, Integer.parseInt(text));
    }
    return dataSource;
  }
}
