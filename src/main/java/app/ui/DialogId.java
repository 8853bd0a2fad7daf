/*
 * An immutable pair of ints that identifies a dialog. It is compared by value and is parcelable,
 * so it is written by writeToParcel and rebuilt through CREATOR.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class DialogId
  implements Parcelable
{
  public static final Parcelable.Creator<DialogId> CREATOR = new Parcelable.Creator()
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
    
    public DialogId readFromParcel(Parcel parcel)
    {
      return new DialogId(parcel);
    }
    
    public DialogId[] newArrayOf(int size)
    {
      return new DialogId[size];
    }
  };
  public final int first;
  public final int second;
  
  public DialogId(int first, int second)
  {
    this.first = first;
    this.second = second;
  }
  
  /**
   * Reads first and then second, the same order writeToParcel writes them.
   */
  protected DialogId(Parcel parcel)
  {
    this.first = parcel.readInt();
    this.second = parcel.readInt();
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other instanceof DialogId))
    {
      DialogId otherId = (DialogId)other;
      return (this.first == otherId.first) && (this.second == otherId.second);
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // Combines both fields, so equal ids get equal hashes; for example, (10001, 0) gives 10001 *
    // 31 + 0 = 310031.
    return this.first * 31 + this.second;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeInt(this.first);
    parcel.writeInt(this.second);
  }
}
