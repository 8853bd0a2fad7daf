/*
 * Contract for a dialog that is configured through setters, identified by a DialogId, and then
 * shown or dismissed by the caller.
 */
package app.ui;

public abstract interface AppDialog
{
  public abstract void dismiss();
  
  public abstract DialogId getId();
  
  public abstract void setCancelable(boolean cancelable);
  
  public abstract void setIcon(int iconId);
  
  public abstract void setMessage(String message);
  
  public abstract void setNegativeText(String text);
  
  public abstract void setNeutralText(String text);
  
  public abstract void setPositiveText(String text);
  
  public abstract void setTitle(String title);
  
  public abstract void show();
}
