// Stand-in for Goety's ColorUtil: a colour given as RGB.
package com.Polarice3.Goety.utils;

public record ColorUtil(int color) {
}
