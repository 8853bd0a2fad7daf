/*
 * Scans the device's regular codec list for the first encoder or decoder that handles a MIME type,
 * offers a given profile and reports video capabilities. The static getters then read sizes,
 * alignments, level, color formats, low latency and hardware acceleration from that match.
 * findDecoderByTypeAndProfile or findEncoderByTypeAndProfile must yield a non-null CodecInfo
 * before any getter is used, because each getter dereferences it and its fields without checking.
 * CodecInfo keeps the four platform objects together so later queries don't repeat the lookup.
 */
package com.ixnevan.teamviewerlib.video;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import android.support.annotation.Keep;

import java.util.Arrays;
import java.util.List;

public class VideoCodecDetector {
  /**
   * Used only by the pre-Q fallback in isHardwareAccelerated, where they are matched
   * case-insensitively against the codec name.
   */
  public static final List<String> defaultCodecPrefixes = Arrays.asList("OMX.", "c2.");
  /**
   * A name matching one of these counts as software even though it also matches a prefix in
   * defaultCodecPrefixes.
   */
  public static final List<String> softwareCodecPrefixes =
      Arrays.asList("OMX.google.", "c2.android.");

  public static class CodecInfo {
    public final MediaCodecInfo codecInfo;
    public final MediaCodecInfo.CodecCapabilities codecCapabilities;
    public final MediaCodecInfo.CodecProfileLevel profileLevel;
    public final MediaCodecInfo.VideoCapabilities videoCapabilities;

    @Keep
    public CodecInfo(
        MediaCodecInfo codecInfo,
        MediaCodecInfo.CodecCapabilities codecCapabilities,
        MediaCodecInfo.CodecProfileLevel profileLevel,
        MediaCodecInfo.VideoCapabilities videoCapabilities) {
      this.codecInfo = codecInfo;
      this.codecCapabilities = codecCapabilities;
      this.profileLevel = profileLevel;
      this.videoCapabilities = videoCapabilities;
    }

    public MediaCodecInfo getCodecInfo() {
      return codecInfo;
    }

    public MediaCodecInfo.CodecCapabilities getCodecCapabilities() {
      return codecCapabilities;
    }

    public MediaCodecInfo.CodecProfileLevel getProfileLevel() {
      return profileLevel;
    }

    public MediaCodecInfo.VideoCapabilities getVideoCapabilities() {
      return videoCapabilities;
    }
  }

  /**
   * A null array yields false, so a codec that reports no supported types is skipped rather than
   * breaking the scan.
   */
  public static boolean containsIgnoreCase(String[] list, String item) {
    if (list == null) {
      return false;
    }

    for (String listItem : list) {
      if (listItem.equalsIgnoreCase(item)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Returns the first entry whose profile equals the requested one. The reported level is
   * whichever entry comes first for that profile, and null means the profile is not offered.
   */
  public static MediaCodecInfo.CodecProfileLevel findProfileLevel(
      MediaCodecInfo.CodecCapabilities codecCapabilities, int profile) {
    if (codecCapabilities.profileLevels == null) {
      return null;
    }

    for (MediaCodecInfo.CodecProfileLevel profileLevel : codecCapabilities.profileLevels) {
      if (profileLevel.profile == profile) {
        return profileLevel;
      }
    }

    return null;
  }

  public static CodecInfo findCodecInfo(final String mimeType,
                                        final int profile,
                                        final boolean findEncoder) {
    // REGULAR_CODECS lists the codecs meant for regular playback and encoding, not every codec on
    // the device.
    MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
    MediaCodecInfo[] codecInfos = mediaCodecList.getCodecInfos();
    if (codecInfos == null) {
      return null;
    }

    // The platform's list order decides the result: the first codec that passes every check is
    // returned and later ones are never examined.
    for (MediaCodecInfo codecInfo : codecInfos) {
      if (codecInfo == null || codecInfo.isEncoder() != findEncoder) {
        continue;
      }

      if (!containsIgnoreCase(codecInfo.getSupportedTypes(), (mimeType))) {
        continue;
      }

      MediaCodecInfo.CodecCapabilities codecCapabilities =
          codecInfo.getCapabilitiesForType(mimeType);
      if (codecCapabilities == null) {
        continue;
      }

      MediaCodecInfo.CodecProfileLevel profileLevel =
          findProfileLevel(codecCapabilities, profile);
      MediaCodecInfo.VideoCapabilities videoCapabilities =
          codecCapabilities.getVideoCapabilities();

      // A codec that supports the type but lacks the profile or any video capabilities is passed
      // over.
      if (profileLevel != null && videoCapabilities != null) {
        return new CodecInfo(codecInfo, codecCapabilities, profileLevel, videoCapabilities);
      }
    }

    return null;
  }

  public static boolean startsWithAnyPrefix(List<String> prefixes, String value) {
    for (String prefix : prefixes) {
      // Skipping short names keeps substring from going out of range.
      if (value.length() < prefix.length()) {
        continue;
      }

      if (prefix.equalsIgnoreCase(value.substring(0, prefix.length()))) {
        return true;
      }
    }

    return false;
  }

  @Keep
  public static boolean isHardwareAccelerated(final CodecInfo codecInfo) {
    // From Android Q the platform reports hardware acceleration directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return codecInfo.getCodecInfo().isHardwareAccelerated();
    }

    // Older releases: vendor codec names count as hardware, the platform's software ones do not
    String codecName = getCodecName(codecInfo);
    // "OMX.qcom.video.decoder.avc" matches "OMX." and no software prefix, so it is true.
    // "c2.android.avc.decoder" matches "c2." but also "c2.android.", so it is false. A name with
    // neither prefix is false.
    return (startsWithAnyPrefix(defaultCodecPrefixes, codecName)
        && !startsWithAnyPrefix(softwareCodecPrefixes, codecName));
  }

  @Keep
  public static CodecInfo findDecoderByTypeAndProfile(String mimeType, int profile) {
    return findCodecInfo(mimeType, profile, false);
  }

  @Keep
  public static CodecInfo findEncoderByTypeAndProfile(String mimeType, int profile) {
    return findCodecInfo(mimeType, profile, true);
  }

  @Keep
  public static String getCodecName(final CodecInfo codecInfo) {
    return codecInfo.getCodecInfo().getName();
  }

  @Keep
  public static int getHeightAlignment(final CodecInfo codecInfo) {
    // The alignment is raised to at least 16, so a reported 2 becomes 16 and 32 stays 32.
    return Math.max(codecInfo.getVideoCapabilities().getHeightAlignment(), 16);
  }

  @Keep
  public static int getMinHeight(final CodecInfo codecInfo) {
    // The lower bound of the supported height range for the matched codec and type.
    return codecInfo.getVideoCapabilities().getSupportedHeights().getLower();
  }

  @Keep
  public static int getMinWidth(final CodecInfo codecInfo) {
    return codecInfo.getVideoCapabilities().getSupportedWidths().getLower();
  }

  @Keep
  public static int getProfileLevel(final CodecInfo codecInfo) {
    // The level constant from the profile entry chosen during lookup.
    return codecInfo.getProfileLevel().level;
  }

  @Keep
  public static int getWidthAlignment(final CodecInfo codecInfo) {
    // Same floor of 16 as the height alignment.
    return Math.max(codecInfo.getVideoCapabilities().getWidthAlignment(), 16);
  }

  @Keep
  public static boolean isColorFormatSupported(final CodecInfo codecInfo,
                                               final int colorFormat) {
    // A null colorFormats array is treated as supporting no format.
    if (codecInfo.getCodecCapabilities().colorFormats != null) {
      for (int capabilityColorFormat : codecInfo.getCodecCapabilities().colorFormats) {
        if (capabilityColorFormat == colorFormat) {
          return true;
        }
      }
    }

    return false;
  }

  @Keep
  public static boolean isLowLatencySupported(final CodecInfo codecInfo) {
    return codecInfo.getCodecCapabilities().isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_LowLatency);
  }
}
