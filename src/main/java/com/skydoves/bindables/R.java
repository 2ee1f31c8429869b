package com.skydoves.bindables;

public final class R {
  private R() {
  }
}
