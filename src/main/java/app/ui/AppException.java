/*
 * A checked exception with an optional message and no added state.
 */
package app.ui;

public class AppException
  extends Exception
{
  public AppException() {}
  
  public AppException(String message)
  {
    super(message);
  }
}
