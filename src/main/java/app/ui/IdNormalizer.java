package app.ui;

/**
 * Prefixes the ID with "s" and removes all dashes; returns the given ID unchanged
 * if the result is not 9 characters long.
 */
public class IdNormalizer
{
  public static String normalizeId(String id)
  {
    String partnerId = id;
    if (!id.startsWith("s"))
    {
      partnerId = "s" + partnerId;
    }
    partnerId = partnerId.replace("-", "");
    if (partnerId.length() != 9)
    {
      partnerId = id;
    }
    return partnerId;
  }
}
