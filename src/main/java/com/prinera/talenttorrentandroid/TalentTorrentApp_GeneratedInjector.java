package com.prinera.talenttorrentandroid;

/**
 * Hilt生成注入器接口
 * 
 * 此文件由Hilt注解处理器自动生成
 * 功能：
 * - 定义需要依赖注入的组件接口
 */
public interface TalentTorrentApp_GeneratedInjector {
  /**
   * 注入TalentTorrentApp
   * @param talentTorrentApp 应用实例
   */
  void injectTalentTorrentApp(TalentTorrentApp talentTorrentApp);
}
