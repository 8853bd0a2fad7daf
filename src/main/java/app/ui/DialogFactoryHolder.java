/*
 * Holds one shared DialogFactory; getInstance returns null until setInstance has been called.
 */
package app.ui;

public class DialogFactoryHolder
{
  private static DialogFactory instance;
  
  public static final DialogFactory getInstance()
  {
    return instance;
  }
  
  public static final void setInstance(DialogFactory factory)
  {
    instance = factory;
  }
}
