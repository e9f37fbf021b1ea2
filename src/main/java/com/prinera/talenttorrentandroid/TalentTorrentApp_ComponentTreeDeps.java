package com.prinera.talenttorrentandroid;

/**
 * Hilt组件树依赖标记类
 */
public final class TalentTorrentApp_ComponentTreeDeps {
}
