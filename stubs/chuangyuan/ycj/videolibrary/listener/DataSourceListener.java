// Stand-in for the yjPlay video library's chuangyuan.ycj.videolibrary.listener.DataSourceListener (supplies the ExoPlayer 2 data source factory).
package chuangyuan.ycj.videolibrary.listener;

public interface DataSourceListener {
    com.google.android.exoplayer2.upstream.DataSource.Factory getDataSourceFactory();
}
