/*
 * Identifies one dialog event by a tag, a DialogId and the button that caused it, and can travel
 * in a Parcel. DialogListenerHub uses it as a map key, so equals and hashCode compare only the id
 * and the button type. Two keys that differ only in tag are therefore equal and share one listener
 * list. The nested ButtonType enum parcels itself, so a key's button survives the same round trip.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class DialogEventKey
  implements Parcelable
{
  public static final Parcelable.Creator<DialogEventKey> CREATOR = new Parcelable.Creator()
  {
    @Override
    public Object createFromParcel(Parcel parcel)
    {
      return readFromParcel(parcel);
    }
    
    @Override
    public Object[] newArray(int size)
    {
      return newArrayOf(size);
    }
    
    public DialogEventKey readFromParcel(Parcel parcel)
    {
      return new DialogEventKey(parcel);
    }
    
    public DialogEventKey[] newArrayOf(int size)
    {
      return new DialogEventKey[size];
    }
  };
  private final ButtonType buttonType;
  private final DialogId id;
  private final String tag;
  
  public DialogEventKey(String tag, DialogId id, ButtonType buttonType)
  {
    this.tag = tag;
    this.id = id;
    this.buttonType = buttonType;
  }
  
  private DialogEventKey(Parcel parcel)
  {
    // Reads the fields in exactly the order writeToParcel writes them: tag, id.first, id.second,
    // then the button type.
    this.tag = parcel.readString();
    int first = parcel.readInt();
    int second = parcel.readInt();
    this.id = new DialogId(first, second);
    this.buttonType = ((ButtonType)parcel.readParcelable(getClass().getClassLoader()));
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.tag);
    parcel.writeInt(this.id.first);
    parcel.writeInt(this.id.second);
    parcel.writeParcelable(this.buttonType, flags);
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  public boolean isSameKey(DialogEventKey other)
  {
    // The tag is not compared.
    return (other.getButtonType().equals(getButtonType())) && (other.getId().equals(getId()));
  }
  
  @Override
  public boolean equals(Object other)
  {
    return (this == other) || ((other instanceof DialogEventKey)) && (isSameKey((DialogEventKey)other));
  }
  
  @Override
  public int hashCode()
  {
    // Uses the same two fields as equals, so equal keys share a hash; for example, an id hash of
    // 310031 and a button hash h give 310031 * 17 + h.
    return this.id.hashCode() * 17 + getButtonType().hashCode();
  }
  
  @Override
  public String toString()
  {
    return this.id + " " + this.buttonType.toString() + " " + this.tag;
  }
  
  public String getTag()
  {
    return this.tag;
  }
  
  public DialogId getId()
  {
    return this.id;
  }
  
  public ButtonType getButtonType()
  {
    return this.buttonType;
  }
  
  public static enum ButtonType
    implements Parcelable
  {
    Cancelled(-1),  Positive(0),  Negative(1),  Neutral(2),  MiscButton(3),  ButtonCnt(4),  Dismiss(5);
    
    public static final Parcelable.Creator<ButtonType> CREATOR = new Parcelable.Creator()
    {
      @Override
      public Object createFromParcel(Parcel parcel)
      {
        return readFromParcel(parcel);
      }
      
      @Override
      public Object[] newArray(int size)
      {
        return newArrayOf(size);
      }
      
      public DialogEventKey.ButtonType readFromParcel(Parcel parcel)
      {
        // The parcel carries the ordinal, not code, so Cancelled travels as 0 although its code is
        // -1; the int read back indexes values() directly.
        return DialogEventKey.ButtonType.values()[parcel.readInt()];
      }
      
      public DialogEventKey.ButtonType[] newArrayOf(int size)
      {
        return new DialogEventKey.ButtonType[size];
      }
    };
    /**
     * Narrowed to a byte in the constructor; every declared value from -1 to 5 fits.
     */
    private final byte code;
    
    private ButtonType(int code)
    {
      this.code = ((byte)code);
    }
    
    public final byte getCode()
    {
      return this.code;
    }
    
    @Override
    public int describeContents()
    {
      return 0;
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
      parcel.writeInt(ordinal());
    }
  }
}
